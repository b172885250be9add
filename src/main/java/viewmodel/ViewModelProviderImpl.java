package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * The provider that ViewModelHelper makes for an owner: its ResettableViewModel comes from the
 * owner's store.
 */
public final class ViewModelProviderImpl {
    public final LifecycleOwner owner;
    public final ResettableViewModel viewModel;

    public ViewModelProviderImpl(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.viewModel = new ViewModelProvider(store, ResettableViewModel.FACTORY).get(ResettableViewModel.class);
    }
}
