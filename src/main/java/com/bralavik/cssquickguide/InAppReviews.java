/*
 * Asks the Play review service for review info: the constructor builds the review manager once,
 * and CreateRequest starts a review-flow request, keeps it in a field and attaches a listener that
 * reads the result only when the task succeeded.
 */
package com.bralavik.cssquickguide;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class InAppReviews {

    private Context context;
    private Task<ReviewInfo> request;
    private ReviewManager manager;

    public InAppReviews(Context context) {
        this.context = context;
        manager = ReviewManagerFactory
                .create(context);
    }

    public void CreateRequest() {
        request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()){
                ReviewInfo reviewInfo = task.getResult();
            }

        });
    }

}
