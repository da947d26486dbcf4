package net.component;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * A page that hosts a component ({@link net.common.AbsComponent}).
 */
public interface IComponent extends LifecycleOwner {

    AppCompatActivity getActivity();
}
