/*
 * Holds the dashboard layout's root and four child views so callers reach them without their own
 * lookups. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * It leaves a labeled block at the first child not found, so the exception names only the first
 * missing view. The root is cast to RelativeLayout only after all four lookups succeed, and
 * getRoot returns that same object.
 */
package com.bralavik.cssquickguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralavik.cssquickguide.R;

/**
 * View binding for fragment_dashboard. All four views are required.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addNewCommand;

  @NonNull
  public final LinearLayout commandsAdViewContainer;

  @NonNull
  public final ListView listview;

  @NonNull
  public final EditText textSearch;

  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addNewCommand, @NonNull LinearLayout commandsAdViewContainer,
      @NonNull ListView listview, @NonNull EditText textSearch) {
    this.rootView = rootView;
    this.addNewCommand = addNewCommand;
    this.commandsAdViewContainer = commandsAdViewContainer;
    this.listview = listview;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.addNewCommand;
      LinearLayout addNewCommand = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommand == null) {
        break missingId;
      }

      id = R.id.commandsAdViewContainer;
      LinearLayout commandsAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (commandsAdViewContainer == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.textSearch;
      EditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((RelativeLayout) rootView, addNewCommand,
          commandsAdViewContainer, listview, textSearch);
    }
    // Example: bind on an empty LinearLayout fails at addNewCommand, and getResourceName gives
    // package:id/addNewCommand for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
