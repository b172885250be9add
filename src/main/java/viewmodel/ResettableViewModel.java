package viewmodel;

import androidx.lifecycle.ViewModel;

import collection.ObjectStack;

/**
 * A view model whose stack is checked when onCleared runs; only an empty stack is cleared without
 * error.
 */
public final class ResettableViewModel extends ViewModel {

    public final ObjectStack state = new ObjectStack();

    public static final ViewModelFactory FACTORY = new ViewModelFactory();
    @Override
    public final void onCleared() {
        // The loop below clears only an empty stack, so it changes nothing.
        ObjectStack state = this.state;
        int size = state.size;
        // Any entry still present at this point ends in an exception
        if (size > 0) {
            throw null;
        }
        Object[] values = state.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        state.size = 0;

    }
}
