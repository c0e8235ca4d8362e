package databinding

import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import net.mellara.flixhq.forumovie.R

/**
 * Views of the main screen: the drawer, its navigation view and the app bar.
 */
class ActivityMainBinding(val root: DrawerLayout, val appBarMain: AppBarMainBinding, val drawerLayout: DrawerLayout, val navView: NavigationView) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            val root = inflater.inflate(R.layout.activity_main, null, false) as DrawerLayout
            return ActivityMainBinding(root, AppBarMainBinding(root.findViewById(R.id.toolbar)), root, root.findViewById(R.id.nav_view))
        }
    }
}

/**
 * Views of the main screen's app bar.
 */
class AppBarMainBinding(val toolbar: Toolbar)
