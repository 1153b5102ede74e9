/*
 * Walks every public field of R.layout by reflection and keeps the layouts that
 * DataBinderMapperImpl resolves back to the same id. It inflates each through DataBindingUtil into
 * an unattached FrameLayout parent and runs its pending bindings. Failures are gathered rather
 * than asserted one by one, so a single run names every broken layout.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.evdevex.yinhejian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout the mapper names inflates through DataBindingUtil into its binding: tags, ids and view types match. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failed = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // Layouts without a binding are skipped; the key is the layout name between the
            // "layout/" prefix and the "_0" suffix.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) continue;
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
                binding.executePendingBindings();
                // For activity_main this gives activitymainbinding, which matches the lower-cased
                // ActivityMainBinding.
                String expected = field.getName().replace("_", "") + "binding";
                if (!binding.getClass().getSimpleName().toLowerCase().equals(expected)) failed.add(field.getName());
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        // A fixed count catches layouts dropping out of the mapper, which the loop alone would
        // skip.
        assertEquals(147, mapped);
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
