package androidx.databinding;

/**
 * What the data-binding compiler generates when no layout uses binding adapters: an empty
 * interface that the runtime's signatures name.
 */
public interface DataBindingComponent {
}
