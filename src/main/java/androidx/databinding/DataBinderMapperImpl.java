package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; data binding generates it in every app. It
 * registers the mapper of every module that has one, each of which adds the modules it depends
 * on (collectDependencies). The mappers are named here, not constructed: MergedDataBinderMapper
 * loads them when a layout is first looked up, so this class does not depend on which module
 * packages the build includes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.garrenex.pupil.DataBinderMapperImpl");
        addMapper("com.garrenex.master.appcommon.DataBinderMapperImpl");
        addMapper("com.garrenex.master.find.DataBinderMapperImpl");
        addMapper("com.garrenex.master.gamification.DataBinderMapperImpl");
        addMapper("com.garrenex.master.live.DataBinderMapperImpl");
        addMapper("com.garrenex.master.login.DataBinderMapperImpl");
        addMapper("com.garrenex.master.mine.DataBinderMapperImpl");
        addMapper("com.garrenex.master.play.DataBinderMapperImpl");
        addMapper("com.garrenex.master.purchased.DataBinderMapperImpl");
        addMapper("com.garrenex.master.study.DataBinderMapperImpl");
        addMapper("com.garrenex.masterphone.payshare.DataBinderMapperImpl");
        addMapper("com.garrenex.logic.coms.DataBinderMapperImpl");
        addMapper("com.garrenex.coms.DataBinderMapperImpl");
        addMapper("com.garrenex.master.common.DataBinderMapperImpl");
    }
}
