/*
 * Common Fragment base type for this package's screens. It adds no behaviour of its own.
 */
package app.billing2;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
   
}
