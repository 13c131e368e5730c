package app.tasks;

/** Stand-in for the Play Core review library: the task of launching the review flow. */
public final class ReviewFlowTask extends ReviewTask {
}
