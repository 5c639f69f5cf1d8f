/*
 * Walks every nested R class by reflection and checks each id's resource type and entry name
 * against its field, then counts the ids and spot-checks two values.
 */
package com.nortevio.cardsforkids;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so getInt takes a null receiver.
        int id = field.getInt(null);
        // Style fields swap dots for underscores, so field Theme_App_SplashScreen maps to entry
        // Theme.App.SplashScreen.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // The field name is the assertion message, so a failure points at the id involved.
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), name, resources.getResourceEntryName(id));
        count++;
      }
    }
    // Pins the total so adding or removing any resource fails until this number is updated.
    assertEquals(59, count);
    assertEquals("Cards for Kids", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
  }
}
