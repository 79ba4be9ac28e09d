/*
 * Inflates each listed layout through its generated binding's static inflate(LayoutInflater) under
 * AppTheme. A binding whose required view is missing throws while inflating, which fails the loop.
 */
package pelroto.zodiak.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import pelroto.zodiak.AppTest
import pelroto.zodiak.R

/** Each view binding finds every view it needs in the layout it inflates. */
class LayoutsTest : AppTest() {
    @Test
    fun everyBindingBindsItsLayout() {
        // The ContextThemeWrapper gives each layout AppTheme when it is inflated.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for (binding in listOf(ActivityDescriptionBinding::class, ActivityHomeBinding::class,
                ActivitySplashScreenBinding::class, FragmentDailyBinding::class, FragmentMonthlyBinding::class,
                FragmentYearlyBinding::class, HeaderNavigationDrawerBinding::class, PopupAboutBinding::class,
                RowMainArticleAdapterBinding::class, WebviewActivityBinding::class)) {
            // inflate is called by reflection because the bindings are listed as KClass values,
            // and its receiver is null because the method is static.
            val bound = binding.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull((bound as ViewBinding).root)
        }
    }
}
