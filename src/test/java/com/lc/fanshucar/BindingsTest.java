/*
 * Inflates every layout that DataBinderMapperImpl treats as a data-binding layout and checks, by
 * reflection, that each public view field of its binding not marked @Nullable is set. Layouts are
 * found by asking the mapper for the tag layout/<name>_0 of each R.layout field. An answer of 0
 * means the layout is not data-bound and is skipped.
 */
package com.lc.fanshucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every data-binding layout of the mapper inflates and binds each view its binding class holds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // AppCompat views need an AppCompat theme to inflate, so the inflater wraps the
        // application in the app's theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            mapped++;
            // The superclass is the generated abstract binding class, where the view fields are
            // declared.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !field.isAnnotationPresent(Nullable.class)) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        // If a layout joins or leaves the mapper, this count changes and the test fails.
        assertEquals(60, mapped);
    }
}
