/*
 * Holds string keys shared across the gamification screens: event keys for refreshing the map and
 * study lists, for practice and course completion, and for keep-going signals, plus one key for
 * showing the game map tip.
 */
package com.garrenex.master.gamification;

public class GameConstant {
    /**
     * 刷新练习列表
     */
    public static final String EVENT_KEY_REFRESH_CLEARANCE_MAP = "GameRefreshMapList";
    /**
     * 练习完成
     */
    public static final String EVENT_KEY_PRACTISE_COMPLETE = "GamePractiseComplete";
    /**
     * 课程完成
     */
    public static final String EVENT_KEY_STUDY_COMPLETE = "GameCourseStudyComplete";

    /**
     * 游戏相册显示提示
     */
    public static final String GAME_MAP_TIP_SHOW = "showGameMapTip";

    /**
     * One keep-going key per game kind (drill, study and obtain), and each value is distinct.
     */
    public static final String EVENT_KEY_KEEP_GOING_DRILL = "DrillGameKeepGoing";

    public static final String EVENT_KEY_KEEP_GOING_STUDY = "StudyGameKeepGoing";

    public static final String EVENT_KEY_KEEP_GOING_OBTAIN = "ObtainGameKeepGoing";
    /**
     * 刷新课程列表
     */
    public static final String EVENT_KEY_REFRESH_CLEARANCE_STUDY = "GameRefreshStudyList";
}
