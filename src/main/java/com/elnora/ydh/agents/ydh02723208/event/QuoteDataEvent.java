/*
 * Carries one PlanDetailEntity, and the constructor's entity argument becomes the public mEntity
 * field.
 */
package com.elnora.ydh.agents.ydh02723208.event;

import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.PlanDetailEntity;

public class QuoteDataEvent{
    public PlanDetailEntity mEntity;

    public QuoteDataEvent(PlanDetailEntity entity) {
        mEntity = entity;
    }
}
