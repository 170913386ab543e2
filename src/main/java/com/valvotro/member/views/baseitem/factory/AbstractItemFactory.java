/*
 * Base for item factories: a subclass keeps the Context handed to the constructor and turns a Mode
 * plus its ConfigAttrs into an item, with the concrete item type chosen by the caller.
 */
package com.valvotro.member.views.baseitem.factory;

import android.content.Context;

import com.valvotro.member.views.baseitem.Item.AbstractItem;
import com.valvotro.member.views.baseitem.config.ConfigAttrs;
import com.valvotro.member.views.baseitem.config.Mode;

/**
 * 抽象的创建item的工厂
 */
public abstract class AbstractItemFactory {

    protected Context mContext;

    public AbstractItemFactory(Context context) {
        this.mContext = context;
    }

    /**
     * 创建item
     *
     * @param mode        模式
     * @param configAttrs 配置的参数
     * @return 创建的item
     */
    public abstract <T extends AbstractItem> T createItem(Mode mode, ConfigAttrs configAttrs);
}
