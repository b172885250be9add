package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelHelper {

    /**
     * The owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static ViewModelProviderImpl createViewModelProvider(LifecycleOwner owner){
        return new ViewModelProviderImpl(owner,((ViewModelStoreOwner)owner).getViewModelStore());
    }
}
