package com.yy.base.model;

/** The shared configuration that UserSession keeps; the tool app reads none of it. */
public class ConfigResponse {
}
