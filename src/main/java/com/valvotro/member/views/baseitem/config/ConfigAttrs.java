package com.valvotro.member.views.baseitem.config;

/**
 * What a settings row shows.
 */
public class ConfigAttrs {
}
