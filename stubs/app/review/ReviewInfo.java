package app.review;

/** Stand-in for the Play Core review library: the ReviewInfo that requestReviewFlow answers. */
public abstract class ReviewInfo {
}
