/*
 * Callback delivering the AppLicationEntity whose child view inside a tab item was clicked.
 */
package com.valvotro.member.listener;

import com.valvotro.member.ui.entity.AppLicationEntity;

public interface OnTabItemClickListener {
    void onItemChildClick(AppLicationEntity entity );
}
