/*
 * One machine tool entry: its int Id, its ToolName, and the job type code with its text.
 */
package com.talsalia.insight.measure.entity.response;

public class Equipment {

    public int Id;
    public String ToolName;
    public int JobType;
    public String JobTypeText;

}
