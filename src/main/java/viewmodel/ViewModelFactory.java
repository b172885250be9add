/*
 * Ignores the requested class and any creation extras, and returns a new ResettableViewModel on
 * every call to either create overload.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import extras.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModel create(Class aClass, CreationExtras creationExtras) {
        return create(aClass);
    }

    @Override
    public final ViewModel create(Class aClass) {
        return new ResettableViewModel();
    }
}
