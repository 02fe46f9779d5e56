package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; data binding generates it in every app. It
 * registers the mapper of every module that has one, each of which adds the modules it depends
 * on (collectDependencies). The mappers are named here by package, not constructed:
 * MergedDataBinderMapper appends ".DataBinderMapperImpl" and loads them when a layout is first
 * looked up, so this class does not depend on which module packages the build includes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.garrenex.pupil");
        addMapper("com.garrenex.master.appcommon");
        addMapper("com.garrenex.master.find");
        addMapper("com.garrenex.master.gamification");
        addMapper("com.garrenex.master.live");
        addMapper("com.garrenex.master.login");
        addMapper("com.garrenex.master.mine");
        addMapper("com.garrenex.master.play");
        addMapper("com.garrenex.master.purchased");
        addMapper("com.garrenex.master.study");
        addMapper("com.garrenex.masterphone.payshare");
        addMapper("com.garrenex.logic.coms");
        addMapper("com.garrenex.coms");
        addMapper("com.garrenex.master.common");
    }
}
