package app.review;

import app.tasks.ReviewTask;

/** Stand-in for the Play Core review library: ReviewManager, which asks for a ReviewInfo. */
public interface ReviewManager {
    ReviewTask requestReviewFlow();
}
