package androidx.databinding;

import app.ui.AppDataBinderMapper;

/**
 * The mapper DataBindingUtil loads by this name. It joins the app's mapper, which brings in its
 * own dependencies (the base adapters and the lucky wheel mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }
}
