package com.garrenex.master.gamification.bean;

/**
 * One section of a barrier (api/a1/game/barrier/listOfSection): the same fields as the course of
 * a barrier's detail.
 */
public class BarrierItemBean extends BarrierItemDetailBean.CourseVoDto {
}
