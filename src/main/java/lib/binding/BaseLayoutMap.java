package lib.binding;

import androidx.databinding.DataBinderMapper;

/**
 * androidx.databinding.DataBinderMapper under the name that these mappers use; the library's
 * members are used as they stand.
 */
public abstract class BaseLayoutMap extends DataBinderMapper {
}
