package extras;

/**
 * The extras a view model factory may be given when it creates a view model.
 */
public abstract class CreationExtras {
}
