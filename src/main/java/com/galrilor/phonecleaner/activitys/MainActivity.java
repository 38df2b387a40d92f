/*
 * onCreate builds the fragment container in code, gives it R.id.nav_host_fragment_container and
 * loads the navigation graph into a NavController kept in a field; navController is null until
 * then. onBackPressed pops that controller's back stack first and falls back to the activity's
 * default back handling only when nothing was popped.
 */
package com.galrilor.phonecleaner.activitys;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import com.galrilor.phonecleaner.R;

/**
 * The one activity: holds the fragment container and the navigation controller that fills it from the
 * navigation graph, starting at the intro screen.
 */
public class MainActivity extends AppCompatActivity {
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.nav_host_fragment_container);
        setContentView(container);
        navController = new NavController(this);
        navController.setGraph(this, container, R.xml.nav_graph);
    }

    @Override
    public void onBackPressed() {
        if (!navController.popBackStack()) {
            super.onBackPressed();
        }
    }
}
