package androidx.databinding;

/**
 * The mapper that data binding generates for the app: DataBindingUtil loads it by this name and it
 * hands each layout to the app's com.chat.assistant.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.chat.assistant.DataBinderMapperImpl());
    }
}
