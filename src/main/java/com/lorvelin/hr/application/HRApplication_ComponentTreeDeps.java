/*
 * Declares an empty final class that carries no fields, methods or state.
 */
package com.lorvelin.hr.application;

public final class HRApplication_ComponentTreeDeps {
}
