/*
 * Scrolls the given scroll view smoothly to a vertical offset of twice its measured height, with x
 * kept at 0: a 400 px view targets y = 800.
 */
package app.lighting;

import extra.volumeboosters.bassbooster.superloud.equalizer.utils.LockableScrollView;

public final class ScrollToBottomTask implements Runnable {

    public ScrollToBottomTask(LockableScrollView scrollView, int var) {
        this.variant = var;
        this.scrollView = scrollView;
    }

    public final LockableScrollView scrollView;
    public final int variant;

    @Override
    public void run() {
        switch (variant) {
            case 1 ->
                    scrollView.smoothScrollTo(0, scrollView.getMeasuredHeight() * 2);
            case 2 ->
                    scrollView.smoothScrollTo(0, scrollView.getMeasuredHeight() * 2);
            default ->
                    scrollView.smoothScrollTo(0, scrollView.getMeasuredHeight() * 2);
        }
    }
}
