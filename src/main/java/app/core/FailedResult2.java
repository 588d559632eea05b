package app.core;

public class FailedResult2 {
    @Override
    public String toString() {
        return "Failed";
    }
}
