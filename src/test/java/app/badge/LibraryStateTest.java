/*
 * Checks state kept by library classes the app builds on: a badge's saved state survives a round
 * trip through a parcel, and the flow merge concurrency default is 16.
 */
package app.badge;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.flow2.FlowDefaults;

/** State that the library parts the app builds on keep: a badge's saved state, a flow default. */
@RunWith(RobolectricTestRunner.class)
public class LibraryStateTest {
    @Test
    public void badgeStateKeepsItsMaximumNumberAndLaterFieldsThroughAParcel() {
        BadgeSavedState state = new BadgeSavedState();
        state.maxCharacterCount = 4;
        state.maxNumber = 99;
        state.badgeWidth = 12;
        Parcel parcel = Parcel.obtain();
        // The write order must match the order CREATOR reads in, and setDataPosition(0) rewinds
        // the parcel before reading.
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        BadgeSavedState restored = BadgeSavedState.CREATOR.createFromParcel(parcel);

        assertEquals(4, restored.maxCharacterCount);
        assertEquals(99, restored.maxNumber);
        // badgeWidth is a boxed Integer, so the expected value is boxed too.
        assertEquals(Integer.valueOf(12), restored.badgeWidth);
    }

    @Test
    public void flowMergeConcurrencyDefaultsToSixteen() {
        // The value is checked as a constant, with no flow being run.
        assertEquals(16, FlowDefaults.DEFAULT_CONCURRENCY);
    }
}
