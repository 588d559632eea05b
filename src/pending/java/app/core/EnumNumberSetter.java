/*
 * Builder-style setter that turns an enum position i into a stored number and writes it into the
 * n01 message held by the parent through n01.fqgfJP0XvsUMBqsh4U. b() is called before the message
 * is read.
 */
package app.core;

import ads_mobile_sdk.n01;

public final class EnumNumberSetter extends ads_mobile_sdk.au0{
    public EnumNumberSetter(ads_mobile_sdk.cu0 instance){
        super(instance);
    }

    public final void setNumber(int i){
        b();
        n01 message = (n01)this.b;
        message.getClass();
        // Positions 1 to 5 map to 0 to 4, so i=3 writes 2.
        int number = 0;
        if(i != 6){
            switch(i){
                case 1:
                    break;
                case 2:
                    number = 1;
                    break;
                case 3:
                    number = 2;
                    break;
                case 4:
                    number = 3;
                    break;
                case 5:
                    number = 4;
                    break;
                case 6:
                    number = -1;
                    break;
                default:
                    // Any i outside 1 to 6 raises NullPointerException here.
                    throw null;
            }
        }
        else{
            byte[] bytes = ads_mobile_sdk.rb1.a;
            // For i=6 the error is reported and number stays 0, which is still written below.
            ErrorReporter.report("Can't get the number of an unknown enum value.");
        }
        n01.fqgfJP0XvsUMBqsh4U(message, number);
    }
}
