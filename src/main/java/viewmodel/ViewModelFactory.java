package viewmodel;

import androidx.lifecycle.h_2;
import androidx.lifecycle.k_2;

import extras.CreationExtras;

/**
 * Ignores the requested class and extras and always builds a ResettableViewModel.
 */
public final class ViewModelFactory implements k_2 {

    @Override
    public final h_2 else__3(Class aClass, CreationExtras creationExtras) {
        return new__3(aClass);
    }

    @Override
    public final h_2 new__3(Class aClass) {
        return new ResettableViewModel();
    }
}
