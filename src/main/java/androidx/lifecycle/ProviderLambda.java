package androidx.lifecycle;

import com.lanvatec.ui.activity.ImagineValueActivity;
import com.lanvatec.ui.activity.NotNetworkActivity;
import com.lanvatec.ui.activity.SettingActivity;

import app.startup.ErrorViewVisibility;
import com.lanvatec.adapter.GenerationChooseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's own no-argument lambda for four owners, picked by kind; it is not a lifecycle class.
 * Kind 1 gives GenerationChooseAdapter's generations, kinds 3 and 5 give the binding that
 * ImagineValueActivity and SettingActivity built, and kind 4 (a download starting) shows
 * NotNetworkActivity's loading image in place of the retry button.
 */
public final class ProviderLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ProviderLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind but 1, 3 and 4 falls to default and is cast to SettingActivity; a target of
        // another type throws ClassCastException.
        switch (kind) {
            case 1:
                return ((GenerationChooseAdapter) target).generations;
            case 3:
                return ((ImagineValueActivity) target).binding;
            case 4:
                NotNetworkActivity activity = (NotNetworkActivity) target;
                // The lifecycle scope cancels this when the activity is destroyed, and Main keeps
                // the view change on the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                        Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorViewVisibility(activity));
                // Kind 4 runs for its effect; it returns Unit, not a value.
                return Unit.INSTANCE;
            default:
                return ((SettingActivity) target).binding;
        }
    }
}
