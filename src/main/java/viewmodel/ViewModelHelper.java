package viewmodel;

import androidx.lifecycle.m_2;
import androidx.lifecycle.public__2;

public abstract class ViewModelHelper {

    /**
     * The owner must also be an m_2, or the cast throws ClassCastException.
     */
    public static ViewModelProviderImpl createViewModelProvider(public__2 owner){
        return new ViewModelProviderImpl(owner,((m_2)owner).getViewModelStore());
    }
}
