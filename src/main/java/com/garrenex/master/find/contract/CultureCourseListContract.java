/*
 * P.getCourseListData takes no input, and V.getDataSuccess receives the result as a plain string.
 */
package com.garrenex.master.find.contract;

public interface CultureCourseListContract {
    public interface P{
        void getCourseListData();
    }

    public interface V{
        void getDataSuccess(String result);
    }
}
