/*
 * Plain mutable holder of public view-element references and an enabled flag; it has no logic, so
 * callers handle assignment and null checks.
 */
package com.studio.duckdetector;

public final class ViewConfig {
	public ImageElement iconView;
	public ImageElement dialogIcon;
	public TextElement dialogTitle;
	public ViewElement messageView;
	public ViewElement positiveButton;
	public ViewElement negativeButton;
	public ViewElement neutralButton;
	public ViewElement dismissListener;
	public ViewElement cancelListener;
	public ViewElement layoutParams;
	public ViewElement keyListener;
	public boolean enabled;
}
