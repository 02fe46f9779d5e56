/*
 * Six directory names as enum constants, spelled in lowercase with underscores.
 */
package com.garrenex.pupil.enums;

public enum DirNames {
    cache_dir,
    logs,
    audios,
    screenshots,
    apks,
    web,
}
