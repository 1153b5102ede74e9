/*
 * Base fragment for MVP screens whose helpers switch fragments inside this fragment's own view,
 * using the child fragment manager. A fragment is added only once and later only shown or hidden,
 * so its instance stays alive.
 */
package com.evdevex.yinhejian.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.MVPFragment;
import com.evdevex.library.base.mvp.Presenter;

import java.util.List;

public abstract class BaseFragment<P extends Presenter<V>, V extends IView> extends MVPFragment<P, V> {

    /**
     * Shows the fragment at index show and hides every other one in the list. For example, with
     * three fragments and show = 1, fragments 0 and 2 are hidden but stay added. show must be a
     * valid index.
     */
    protected void showFragment(List<? extends Fragment> fragments, int id, int show) {
        FragmentTransaction trans = this.getChildFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(show);
        if (!fragment.isAdded()) {    // 先判断是否被add过
            trans.add(id, fragment, fragment.getClass().getSimpleName());
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (i == show) {
                trans.show(fragments.get(i));
            } else {
                trans.hide(fragments.get(i));
            }
        }
        trans.commitAllowingStateLoss();
    }

    protected void showFragment(Fragment fragment, int id) {
        FragmentTransaction trans = this.getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            trans.add(id, fragment, fragment.getClass().getSimpleName());
        }
        trans.show(fragment).commitAllowingStateLoss();
    }


}
