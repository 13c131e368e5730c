package base;

import androidx.fragment.app.Fragment;

/** androidx Fragment under the name some callers use. */
public class BaseFragment extends Fragment {
}
