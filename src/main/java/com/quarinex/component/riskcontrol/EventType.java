package com.quarinex.component.riskcontrol;

/**
 * Risk-control event a RiskField belongs to. No field of this build is marked, so no type is
 * named yet.
 */
public enum EventType {
}
