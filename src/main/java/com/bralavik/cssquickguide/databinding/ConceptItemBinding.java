/*
 * Binds the concept_item layout: a LinearLayout root with commandBackground, the conceptDefinition
 * and titleConcept text views, and the copyConcept and gitIconIV images. inflate creates the views
 * and forwards them to bind, which resolves the five children in order and throws naming the first
 * one that is missing.
 */
package com.bralavik.cssquickguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralavik.cssquickguide.R;

public final class ConceptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commandBackground;

  @NonNull
  public final TextView conceptDefinition;

  @NonNull
  public final ImageView copyConcept;

  @NonNull
  public final ImageView gitIconIV;

  @NonNull
  public final TextView titleConcept;

  private ConceptItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commandBackground, @NonNull TextView conceptDefinition,
      @NonNull ImageView copyConcept, @NonNull ImageView gitIconIV,
      @NonNull TextView titleConcept) {
    this.rootView = rootView;
    this.commandBackground = commandBackground;
    this.conceptDefinition = conceptDefinition;
    this.copyConcept = copyConcept;
    this.gitIconIV = gitIconIV;
    this.titleConcept = titleConcept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout parameters
    // and attaching depends solely on attachToParent.
    View root = inflater.inflate(R.layout.concept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConceptItemBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so the code after the block, which is reached only by
    // break, reports the ID of the lookup that failed.
    missingId: {
      id = R.id.commandBackground;
      LinearLayout commandBackground = ViewBindings.findChildViewById(rootView, id);
      if (commandBackground == null) {
        break missingId;
      }

      id = R.id.conceptDefinition;
      TextView conceptDefinition = ViewBindings.findChildViewById(rootView, id);
      if (conceptDefinition == null) {
        break missingId;
      }

      id = R.id.copyConcept;
      ImageView copyConcept = ViewBindings.findChildViewById(rootView, id);
      if (copyConcept == null) {
        break missingId;
      }

      // The Java field name gitIconIV differs from the resource ID git_iconIV used in this lookup.
      id = R.id.git_iconIV;
      ImageView gitIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gitIconIV == null) {
        break missingId;
      }

      id = R.id.titleConcept;
      TextView titleConcept = ViewBindings.findChildViewById(rootView, id);
      if (titleConcept == null) {
        break missingId;
      }

      // Construction happens only when all five lookups return non-null, which matches the
      // @NonNull fields. A root that is not a LinearLayout throws ClassCastException here.
      return new ConceptItemBinding((LinearLayout) rootView, commandBackground, conceptDefinition,
          copyConcept, gitIconIV, titleConcept);
    }
    // With conceptDefinition missing, for instance, commandBackground has already passed, id holds
    // the conceptDefinition ID and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
