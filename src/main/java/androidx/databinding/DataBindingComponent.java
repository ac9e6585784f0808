package androidx.databinding;

/**
 * Normally written by the data binding processor: one getter per class holding non-static
 * @BindingAdapter methods. Every adapter of this app is static, so it has no members.
 */
public interface DataBindingComponent {
}
