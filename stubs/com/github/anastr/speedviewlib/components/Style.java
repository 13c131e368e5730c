package com.github.anastr.speedviewlib.components;

/** Stand-in for speedviewlib's section style (library not available here): the two line ends. */
public enum Style {
    ROUND,
    BUTT
}
