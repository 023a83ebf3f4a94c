/*
 * Sets up the main screen: it inflates the layout, wires the bottom navigation to the navigation
 * controller, starts a review request, loads all commands from the command service and schedules
 * repeating notification work. When the activity is started with the FROM_NOTIFICATION extra set
 * and at least one command has loaded, it opens the dashboard destination with a random index in
 * the bundle.
 */
package com.bralavik.cssquickguide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.bralavik.cssquickguide.databinding.ActivityMainBinding;
import com.bralavik.cssquickguide.model.Command;
import com.bralavik.cssquickguide.service.ICommandService;
import com.bralavik.cssquickguide.service.impl.CommandService;

import java.sql.SQLException;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

	private ActivityMainBinding binding;
	private ICommandService commandService;
	private List<Command> commands;
	/**
	 * Static, so the instance created in the latest onCreate can be reached from other classes
	 * without a reference to this activity.
	 */
	public static InAppReviews inAppReviews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityMainBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);


		// Passing each menu ID as a set of Ids because each
		// menu should be considered as top level destinations.
		AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
				R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_basics, R.id.navigation_doc, R.id.navigation_notifications)
				.build();
		NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
		NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
		NavigationUI.setupWithNavController(binding.navView, navController);


		inAppReviews = new InAppReviews(this);
		inAppReviews.CreateRequest();

		commandService = CommandService.getInstance(getApplicationContext());

		// If loading fails, the exception is only logged and commands stays null, which the null
		// check below treats like an empty list, so no random navigation happens.
		try {
			this.commands = commandService.getAllCommands();
		} catch (SQLException e) {
			Log.w("MainActivity", e.getMessage());
		}
		if (getIntent() != null) {
			if (commands != null && commands.size() > 0){
				Intent intent = getIntent();
				if (intent != null && intent.getBooleanExtra("FROM_NOTIFICATION", false)) {
					// Get a random number for the command in the commands's list
					Random random = new Random();
					// nextInt(size) returns 0 through size minus one, so with 5 commands the
					// bundle gets a value from 0 to 4.
					int randomNumber = random.nextInt(commands.size());

					// Open Dashboard fragment with command detail
					Bundle bundle = new Bundle();
					bundle.putInt("commandId", randomNumber);
					navController.navigate(R.id.navigation_dashboard,bundle);
				}
			}

		}

		// Repeats NotificationWorker on the given period, and enqueue hands the request to
		// WorkManager, which runs it apart from this activity's lifecycle.
		PeriodicWorkRequest notificationWork = new PeriodicWorkRequest.Builder(NotificationWorker.class,
				15, TimeUnit.SECONDS)
				.build();

		WorkManager.getInstance(this).enqueue(notificationWork);

	}
}
