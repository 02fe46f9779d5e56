/*
 * Matches a zero-width pattern against a sample rgba string; the pattern needs a position directly
 * after "(" and directly before ")". Each match found is printed.
 */
package com.garrenex.master.play.act;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Test {
    public static void main(String[] args) {
        String txt="rgba(197, 23, 23, 1)";
        String regex="(?<=\\()(?=\\))";
        Pattern p = Pattern.compile(regex );
        Matcher m = p.matcher(txt);
        while (m.find()) {
            System.out.println(m.group());
        }

    }
}
