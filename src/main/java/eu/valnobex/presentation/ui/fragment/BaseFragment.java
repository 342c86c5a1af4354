package eu.valnobex.presentation.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * A base fragment for the application.
 */
public class BaseFragment extends Fragment {

}
