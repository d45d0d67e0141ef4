package app.filter.stage;

// Strengths that a filter stage applies to its first and last filters.
public class FilterStrengths {
    public float firstStrength = 1f;
    public float lastStrength = 1f;
}
