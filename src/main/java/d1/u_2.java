/*
 * Routes Fragment's lifecycle calls to short overridable hooks, so subclasses override A, J and B
 * instead of the framework methods. onCreateView passes only the inflater and container to A,
 * leaving out the saved state, and onViewCreated runs the framework step before J. The other short
 * methods forward to the matching Fragment getters.
 */
package d1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * EqualizerFragment's base over androidx Fragment, with short member names: A = onCreateView,
 * B = onDestroy, J = onViewCreated, E = onGetLayoutInflater (cached in a0), M = requireActivity,
 * N = requireContext, n = getContext, l = getActivity, t = isAdded, q = getString.
 */
public class u_2 extends Fragment {
    public LayoutInflater a0;

    public View A(LayoutInflater inflater, ViewGroup group) {
        // Returning null means the fragment has no view, so J is never called unless a subclass
        // overrides A.
        return null;
    }

    /**
     * An override of B must call super.B(), because this is the only place Fragment's own
     * onDestroy runs; without it Fragment throws SuperNotCalledException.
     */
    public void B() {
        super.onDestroy();
    }

    public void J(View view) {
    }

    public final LayoutInflater E(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    public final FragmentActivity M() {
        return requireActivity();
    }

    public final Context N() {
        return requireContext();
    }

    public final Context n() {
        return getContext();
    }

    public final FragmentActivity l() {
        return getActivity();
    }

    public final boolean t() {
        return isAdded();
    }

    public final String q(int resId) {
        return getString(resId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        J(view);
    }

    @Override
    public void onDestroy() {
        B();
    }
}
