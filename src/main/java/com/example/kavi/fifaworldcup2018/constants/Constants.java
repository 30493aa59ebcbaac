/*
 * Holds fixed text and embedded JSON: a share message, one home-feed item, and the six matches of
 * each of groups A through H. Every JSON string is an object whose only key, features, maps to an
 * array of flat objects with string values. So each one is read the same way: take the features
 * array and walk its entries. All members are compile-time constant strings, so the compiler
 * inlines them into any class that reads them, and those classes must be recompiled after an edit.
 * There is no mutable state and no required call order.
 */
package com.example.kavi.fifaworldcup2018.constants;

/**
 * Groups the strings by name only. Nothing here is computed at run time, and the compiler folds
 * each concatenation of literals with + into a single string.
 */
public class Constants {
    /**
     * Plain text, not JSON. The second literal ends in a space, so any text concatenated after
     * this value is separated from the word scores by one space.
     */
    public static final String SHARE_CONTENT = "Please checkout this application about Fifa world cup 2018, " +
        "which provides realtime updates, highlights and scores ";
    /**
     * Holds a features array with one item whose keys are Title, Image, Desc and Source. These
     * keys differ entirely from those in the match strings below, so this item has its own shape
     * to read. Image holds an absolute image address and Source a site name, both as plain
     * strings. To add an item, insert a comma and another object before the closing bracket in the
     * last literal.
     */
    public static final  String HOME_JSON_RESPONE ="{\"features\": " +
            "[{\"Title\": \"Campbell: Russia is ready\",\"Image\": \"http://img.fifa.com/image/upload/t_l4/ajsa1x5hgjjk4v6qxi1m.jpg\",\"Desc\": \"ol Campbell in Volgograd for opening of Russia 2018 Football Park.\",\"Source\": \"wwww.fifa.com\"}" +
            "] }";
    /**
     * Each match object carries Group, the two sides as Team1_id/Team1_name and
     * Team2_id/Team2_name, DateTime, Stadium_name, stadium_id and stadium_desc. In this string
     * only, every object also begins with a Match number from 1 to 6; the other group strings omit
     * it. Every id is the display name lowercased with spaces removed, so Saudi Arabia becomes
     * saudiarabia. Every stadium_desc is its stadium_id plus _stadium, so luzhniki gives
     * luzhniki_stadium. The six entries cover each pairing of the group's four teams exactly once.
     */
    public static final String GROUP_A_JSON_RESPONSE= "{\"features\": " +
            "[{\"Match\": \"1\",\"Group\": \"A\",\"Team1_id\": \"russia\",\"Team1_name\": \"Russia\",\"Team2_id\": \"saudiarabia\",\"Team2_name\": \"Saudi Arabia\",\"DateTime\": \"14 JUN, 18:00 local time\",\"Stadium_name\": \"Luzhniki Stadium Moscow\",\"stadium_id\": \"luzhniki\",\"stadium_desc\": \"luzhniki_stadium\"}," +
            "{\"Match\": \"2\",\"Group\": \"A\",\"Team1_id\": \"egypt\",\"Team1_name\": \"Egypt\",\"Team2_id\": \"uruguay\",\"Team2_name\": \"Uruguay\",\"DateTime\": \"15 JUN, 17:00 local time\",\"Stadium_name\": \"Central Stadium Ekaterinburg\",\"stadium_id\": \"ekaterinburg\",\"stadium_desc\": \"ekaterinburg_stadium\"}," +
            "{\"Match\": \"3\",\"Group\": \"A\",\"Team1_id\": \"russia\",\"Team1_name\": \"Russia\",\"Team2_id\": \"egypt\",\"Team2_name\": \"Egypt\",\"DateTime\": \"19 JUN, 21:00 local time\",\"Stadium_name\": \"Saint Petersburg Stadium\",\"stadium_id\": \"petersburg\",\"stadium_desc\": \"petersburg_stadium\"}," +
            "{\"Match\": \"4\",\"Group\": \"A\",\"Team1_id\": \"uruguay\",\"Team1_name\": \"Uruguay\",\"Team2_id\": \"saudiarabia\",\"Team2_name\": \"Saudi Arabia\",\"DateTime\": \"20 JUN, 18:00 local time\",\"Stadium_name\": \"Rostov Arena Stadium\",\"stadium_id\": \"rostov\",\"stadium_desc\": \"rostov_stadium\"}," +
            "{\"Match\": \"5\",\"Group\": \"A\",\"Team1_id\": \"saudiarabia\",\"Team1_name\": \"Saudi Arabia\",\"Team2_id\": \"egypt\",\"Team2_name\": \"Egypt\",\"DateTime\": \"25 JUN, 17:00 local time\",\"Stadium_name\": \"Volgograd Arena Stadium\",\"stadium_id\": \"volgograd\",\"stadium_desc\": \"volgograd_stadium\"}," +
            "{\"Match\": \"6\",\"Group\": \"A\",\"Team1_id\": \"uruguay\",\"Team1_name\": \"Uruguay\",\"Team2_id\": \"russia\",\"Team2_name\": \"Russia\",\"DateTime\": \"25 JUN, 18:00 local time\",\"Stadium_name\": \"Samara Arena Stadium\",\"stadium_id\": \"samara\",\"stadium_desc\": \"samara_stadium\"}" +
            "] }";
    /**
     * Same keys as group A, minus Match. DateTime is free text with a day, a month abbreviation
     * and a kickoff hour, but no year and no zone beyond the words local time, so it cannot be
     * turned into an instant as written. Entries are ordered by day but not by hour within a day:
     * the first two both fall on 15 JUN, and 21:00 is listed before 18:00.
     */
    public static final String GROUP_B_JSON_RESPONSE="{\"features\": " +
            "[{\"Group\": \"B\",\"Team1_id\": \"portugal\",\"Team1_name\": \"Portugal\",\"Team2_id\": \"spain\",\"Team2_name\": \"Spain\",\"DateTime\": \"15 JUN, 21:00 local time\",\"Stadium_name\": \"Fisht Stadium Sochi\",\"stadium_id\": \"fisht\",\"stadium_desc\": \"fisht_stadium\"}," +
                "{\"Group\": \"B\",\"Team1_id\": \"morocco\",\"Team1_name\": \"Morocco\",\"Team2_id\": \"iran\",\"Team2_name\": \"Iran\",\"DateTime\": \"15 JUN, 18:00 local time\",\"Stadium_name\": \"Saint Petersburg Stadium\",\"stadium_id\": \"petersburg\",\"stadium_desc\": \"petersburg_stadium\"}," +
                "{\"Group\": \"B\",\"Team1_id\": \"portugal\",\"Team1_name\": \"Portugal\",\"Team2_id\": \"morocco\",\"Team2_name\": \"Morocco\",\"DateTime\": \"20 JUN, 15:00 local time\",\"Stadium_name\": \"Luzhniki Stadium Moscow\",\"stadium_id\": \"luzhniki\",\"stadium_desc\": \"luzhniki_stadium\"}," +
                "{\"Group\": \"B\",\"Team1_id\": \"iran\",\"Team1_name\": \"Iran\",\"Team2_id\": \"spain\",\"Team2_name\": \"Spain\",\"DateTime\": \"20 JUN, 21:00 local time\",\"Stadium_name\": \"Kazan Arena Stadium\",\"stadium_id\": \"kazan\",\"stadium_desc\": \"kazan_stadium\"}," +
                "{\"Group\": \"B\",\"Team1_id\": \"spain\",\"Team1_name\": \"Spain\",\"Team2_id\": \"morocco\",\"Team2_name\": \"Morocco\",\"DateTime\": \"25 JUN, 20:00 local time\",\"Stadium_name\": \"Kaliningrad Stadium\",\"stadium_id\": \"kaliningrad\",\"stadium_desc\": \"kaliningrad_stadium\"}," +
                "{\"Group\": \"B\",\"Team1_id\": \"iran\",\"Team1_name\": \"Iran\",\"Team2_id\": \"portugal\",\"Team2_name\": \"Portugal\",\"DateTime\": \"25 JUN, 21:00 local time\",\"Stadium_name\": \"Mordovia Arena Stadium\",\"stadium_id\": \"mordovia\",\"stadium_desc\": \"mordovia_stadium\"}" +
            "] }";
    /**
     * France, Australia, Peru and Denmark each appear in exactly three of the six entries, once
     * against each rival. Which side is Team1 varies by fixture, so finding one team's matches
     * means checking both Team1_id and Team2_id. The last two entries share the same date and
     * time, 26 JUN at 17:00.
     */
    public static final String GROUP_C_JSON_RESPONSE="{\"features\": " +
            "[{\"Group\": \"C\",\"Team1_id\": \"france\",\"Team1_name\": \"France\",\"Team2_id\": \"australia\",\"Team2_name\": \"Australia\",\"DateTime\": \"16 JUN, 13:00 local time\",\"Stadium_name\": \"Kazan Arena Stadium\",\"stadium_id\": \"kazan\",\"stadium_desc\": \"kazan_stadium\"}," +
                    "{\"Group\": \"C\",\"Team1_id\": \"peru\",\"Team1_name\": \"Peru\",\"Team2_id\": \"denmark\",\"Team2_name\": \"Denmark\",\"DateTime\": \"16 JUN, 19:00 local time\",\"Stadium_name\": \"Mordovia Arena Stadium\",\"stadium_id\": \"mordovia\",\"stadium_desc\": \"mordovia_stadium\"}," +
                    "{\"Group\": \"C\",\"Team1_id\": \"denmark\",\"Team1_name\": \"Denmark\",\"Team2_id\": \"australia\",\"Team2_name\": \"Australia\",\"DateTime\": \"21 JUN, 16:00 local time\",\"Stadium_name\": \"Samara Arena Stadium\",\"stadium_id\": \"samara\",\"stadium_desc\": \"samara_stadium\"}," +
                    "{\"Group\": \"C\",\"Team1_id\": \"france\",\"Team1_name\": \"France\",\"Team2_id\": \"peru\",\"Team2_name\": \"Peru\",\"DateTime\": \"21 JUN, 20:00 local time\",\"Stadium_name\": \"Central Stadium Ekaterinburg\",\"stadium_id\": \"ekaterinburg\",\"stadium_desc\": \"ekaterinburg_stadium\"}," +
                    "{\"Group\": \"C\",\"Team1_id\": \"australia\",\"Team1_name\": \"Australia\",\"Team2_id\": \"peru\",\"Team2_name\": \"Peru\",\"DateTime\": \"26 JUN, 17:00 local time\",\"Stadium_name\": \"Fisht Stadium Sochi\",\"stadium_id\": \"fisht\",\"stadium_desc\": \"fisht_stadium\"}," +
                    "{\"Group\": \"C\",\"Team1_id\": \"denmark\",\"Team1_name\": \"Denmark\",\"Team2_id\": \"france\",\"Team2_name\": \"France\",\"DateTime\": \"26 JUN, 17:00 local time\",\"Stadium_name\": \"Luzhniki Stadium Moscow\",\"stadium_id\": \"luzhniki\",\"stadium_desc\": \"luzhniki_stadium\"}" +
                    "] }";
    /**
     * Stadium ids repeat across groups: petersburg appears here and in groups A, B and E, so a
     * stadium_id identifies a venue, not a match. Across all eight group strings there are twelve
     * distinct stadium ids. Argentina plays at three different venues here: spartak, novgorod and
     * petersburg.
     */
    public static final String GROUP_D_JSON_RESPONSE="{\"features\": " +
            "[{\"Group\": \"D\",\"Team1_id\": \"argentina\",\"Team1_name\": \"Argentina\",\"Team2_id\": \"iceland\",\"Team2_name\": \"Iceland\",\"DateTime\": \"16 JUN, 16:00 local time\",\"Stadium_name\": \"Spartak Stadium Moscow\",\"stadium_id\": \"spartak\",\"stadium_desc\": \"spartak_stadium\"}," +
                    "{\"Group\": \"D\",\"Team1_id\": \"croatia\",\"Team1_name\": \"Croatia\",\"Team2_id\": \"nigeria\",\"Team2_name\": \"Nigeria\",\"DateTime\": \"16 JUN, 21:00 local time\",\"Stadium_name\": \"Kaliningrad Stadium\",\"stadium_id\": \"kaliningrad\",\"stadium_desc\": \"kaliningrad_stadium\"}," +
                    "{\"Group\": \"D\",\"Team1_id\": \"argentina\",\"Team1_name\": \"Argentina\",\"Team2_id\": \"croatia\",\"Team2_name\": \"Croatia\",\"DateTime\": \"21 JUN, 16:00 local time\",\"Stadium_name\": \"Nizhny Novgorod Stadium\",\"stadium_id\": \"novgorod\",\"stadium_desc\": \"novgorod_stadium\"}," +
                    "{\"Group\": \"D\",\"Team1_id\": \"nigeria\",\"Team1_name\": \"Nigeria\",\"Team2_id\": \"iceland\",\"Team2_name\": \"Iceland\",\"DateTime\": \"22 JUN, 18:00 local time\",\"Stadium_name\": \"Volgograd Arena Stadium\",\"stadium_id\": \"volgograd\",\"stadium_desc\": \"volgograd_stadium\"}," +
                    "{\"Group\": \"D\",\"Team1_id\": \"iceland\",\"Team1_name\": \"Iceland\",\"Team2_id\": \"croatia\",\"Team2_name\": \"Croatia\",\"DateTime\": \"26 JUN, 21:00 local time\",\"Stadium_name\": \"Rostov Arena Stadium\",\"stadium_id\": \"rostov\",\"stadium_desc\": \"rostov_stadium\"}," +
                    "{\"Group\": \"D\",\"Team1_id\": \"nigeria\",\"Team1_name\": \"Nigeria\",\"Team2_id\": \"argentina\",\"Team2_name\": \"Argentina\",\"DateTime\": \"26 JUN, 21:00 local time\",\"Stadium_name\": \"Saint Petersburg Stadium\",\"stadium_id\": \"petersburg\",\"stadium_desc\": \"petersburg_stadium\"}" +
                    "] }";
    /**
     * Costa Rica is the only two-word name in this group, which gives the id costarica. The last
     * two fixtures share 27 JUN, 21:00, so their position in the array is the only thing that
     * orders them.
     */
    public static final String GROUP_E_JSON_RESPONSE="{\"features\": " +
            "[{\"Group\": \"E\",\"Team1_id\": \"costarica\",\"Team1_name\": \"Costa Rica\",\"Team2_id\": \"serbia\",\"Team2_name\": \"Serbia\",\"DateTime\": \"17 JUN, 16:00 local time\",\"Stadium_name\": \"Samara Arena Stadium\",\"stadium_id\": \"samara\",\"stadium_desc\": \"samara_stadium\"}," +
                    "{\"Group\": \"E\",\"Team1_id\": \"brazil\",\"Team1_name\": \"Brazil\",\"Team2_id\": \"switzerland\",\"Team2_name\": \"Switzerland\",\"DateTime\": \"17 JUN, 21:00 local time\",\"Stadium_name\": \"Rostov Arena Stadium\",\"stadium_id\": \"rostov\",\"stadium_desc\": \"rostov_stadium\"}," +
                    "{\"Group\": \"E\",\"Team1_id\": \"costarica\",\"Team1_name\": \"Costa Rica\",\"Team2_id\": \"brazil\",\"Team2_name\": \"Brazil\",\"DateTime\": \"22 JUN, 16:00 local time\",\"Stadium_name\": \"Saint Petersburg Stadium\",\"stadium_id\": \"petersburg\",\"stadium_desc\": \"petersburg_stadium\"}," +
                    "{\"Group\": \"E\",\"Team1_id\": \"serbia\",\"Team1_name\": \"Serbia\",\"Team2_id\": \"switzerland\",\"Team2_name\": \"Switzerland\",\"DateTime\": \"22 JUN, 20:00 local time\",\"Stadium_name\": \"Kaliningrad Stadium\",\"stadium_id\": \"kaliningrad\",\"stadium_desc\": \"kaliningrad_stadium\"}," +
                    "{\"Group\": \"E\",\"Team1_id\": \"brazil\",\"Team1_name\": \"Brazil\",\"Team2_id\": \"serbia\",\"Team2_name\": \"Serbia\",\"DateTime\": \"27 JUN, 21:00 local time\",\"Stadium_name\": \"Spartak Stadium Moscow\",\"stadium_id\": \"spartak\",\"stadium_desc\": \"spartak_stadium\"}," +
                    "{\"Group\": \"E\",\"Team1_id\": \"switzerland\",\"Team1_name\": \"Switzerland\",\"Team2_id\": \"costarica\",\"Team2_name\": \"Costa Rica\",\"DateTime\": \"27 JUN, 21:00 local time\",\"Stadium_name\": \"Nizhny Novgorod Stadium\",\"stadium_id\": \"novgorod\",\"stadium_desc\": \"novgorod_stadium\"}" +
                    "] }";
    /**
     * Stadium_name is not uniform for the same venue. Here luzhniki is named Luzhniki Stadium and
     * ekaterinburg is Ekaterinburg Arena Stadium, while group A uses Luzhniki Stadium Moscow and
     * Central Stadium Ekaterinburg. stadium_id stays the same in both, so compare or key venues on
     * stadium_id rather than on the display name.
     */
    public static final String GROUP_F_JSON_RESPONSE="{\"features\": " +
            "[{\"Group\": \"F\",\"Team1_id\": \"germany\",\"Team1_name\": \"Germany\",\"Team2_id\": \"mexico\",\"Team2_name\": \"Mexico\",\"DateTime\": \"17 JUN, 18:00 local time\",\"Stadium_name\": \"Luzhniki Stadium\",\"stadium_id\": \"luzhniki\",\"stadium_desc\": \"luzhniki_stadium\"}," +
                    "{\"Group\": \"F\",\"Team1_id\": \"sweden\",\"Team1_name\": \"Sweden\",\"Team2_id\": \"korearepublic\",\"Team2_name\": \"Korea Republic\",\"DateTime\": \"18 JUN, 15:00 local time\",\"Stadium_name\": \"Nizhny Novgorod Stadium\",\"stadium_id\": \"novgorod\",\"stadium_desc\": \"novgorod_stadium\"}," +
                    "{\"Group\": \"F\",\"Team1_id\": \"korearepublic\",\"Team1_name\": \"Korea Republic\",\"Team2_id\": \"mexico\",\"Team2_name\": \"Mexico\",\"DateTime\": \"23 JUN, 18:00 local time\",\"Stadium_name\": \"Rostov Arena Stadium\",\"stadium_id\": \"rostov\",\"stadium_desc\": \"rostov_stadium\"}," +
                    "{\"Group\": \"F\",\"Team1_id\": \"germany\",\"Team1_name\": \"Germany\",\"Team2_id\": \"sweden\",\"Team2_name\": \"Sweden\",\"DateTime\": \"23 JUN, 21:00 local time\",\"Stadium_name\": \"Fisht Stadium\",\"stadium_id\": \"fisht\",\"stadium_desc\": \"fisht_stadium\"}," +
                    "{\"Group\": \"F\",\"Team1_id\": \"germany\",\"Team1_name\": \"Germany\",\"Team2_id\": \"korearepublic\",\"Team2_name\": \"Korea Republic\",\"DateTime\": \"27 JUN, 17:00 local time\",\"Stadium_name\": \"Kazan Arena Stadium\",\"stadium_id\": \"kazan\",\"stadium_desc\": \"kazan_stadium\"}," +
                    "{\"Group\": \"F\",\"Team1_id\": \"mexico\",\"Team1_name\": \"Mexico\",\"Team2_id\": \"sweden\",\"Team2_name\": \"Sweden\",\"DateTime\": \"27 JUN, 19:00 local time\",\"Stadium_name\": \"Ekaterinburg Arena Stadium\",\"stadium_id\": \"ekaterinburg\",\"stadium_desc\": \"ekaterinburg_stadium\"}" +
                    "] }";
    /**
     * Fixture entries hold no score or result field, only the pairing, kickoff text and venue, so
     * these strings describe the schedule alone. England is Team2 in two entries and Team1 in one.
     */
    public static final String GROUP_G_JSON_RESPONSE="{\"features\": " +
            "[{\"Group\": \"G\",\"Team1_id\": \"belgium\",\"Team1_name\": \"Belgium\",\"Team2_id\": \"panama\",\"Team2_name\": \"Panama\",\"DateTime\": \"18 JUN, 18:00 local time\",\"Stadium_name\": \"Fisht Stadium\",\"stadium_id\": \"fisht\",\"stadium_desc\": \"fisht_stadium\"}," +
                    "{\"Group\": \"G\",\"Team1_id\": \"tunisia\",\"Team1_name\": \"Tunisia\",\"Team2_id\": \"england\",\"Team2_name\": \"England\",\"DateTime\": \"18 JUN, 21:00 local time\",\"Stadium_name\": \"Volgograd Arena Stadium\",\"stadium_id\": \"volgograd\",\"stadium_desc\": \"volgograd_stadium\"}," +
                    "{\"Group\": \"G\",\"Team1_id\": \"belgium\",\"Team1_name\": \"Belgium\",\"Team2_id\": \"tunisia\",\"Team2_name\": \"Tunisia\",\"DateTime\": \"23 JUN, 15:00 local time\",\"Stadium_name\": \"Spartak Stadium\",\"stadium_id\": \"spartak\",\"stadium_desc\": \"spartak_stadium\"}," +
                    "{\"Group\": \"G\",\"Team1_id\": \"panama\",\"Team1_name\": \"Panama\",\"Team2_id\": \"england\",\"Team2_name\": \"England\",\"DateTime\": \"24 JUN, 15:00 local time\",\"Stadium_name\": \"Nizhny Novgorod Stadium\",\"stadium_id\": \"novgorod\",\"stadium_desc\": \"novgorod_stadium\"}," +
                    "{\"Group\": \"G\",\"Team1_id\": \"england\",\"Team1_name\": \"England\",\"Team2_id\": \"belgium\",\"Team2_name\": \"Belgium\",\"DateTime\": \"28 JUN, 20:00 local time\",\"Stadium_name\": \"Kaliningrad Stadium\",\"stadium_id\": \"kaliningrad\",\"stadium_desc\": \"kaliningrad_stadium\"}," +
                    "{\"Group\": \"G\",\"Team1_id\": \"panama\",\"Team1_name\": \"Panama\",\"Team2_id\": \"tunisia\",\"Team2_name\": \"Tunisia\",\"DateTime\": \"28 JUN, 21:00 local time\",\"Stadium_name\": \"Mordovia Arena Stadium\",\"stadium_id\": \"mordovia\",\"stadium_desc\": \"mordovia_stadium\"}" +
                    "] }";
    /**
     * Last of the eight group strings. Each one ends with the literal ] } that closes the features
     * array and the outer object. The final entry in every array has no trailing comma, so adding
     * a match means first appending a comma to the current last entry. Dates in this group run
     * from 19 to 28 JUN.
     */
    public static final String GROUP_H_JSON_RESPONSE="{\"features\": " +
            "[{\"Group\": \"H\",\"Team1_id\": \"colombia\",\"Team1_name\": \"Colombia\",\"Team2_id\": \"japan\",\"Team2_name\": \"Japan\",\"DateTime\": \"19 JUN, 15:00 local time\",\"Stadium_name\": \"Mordovia Arena Stadium\",\"stadium_id\": \"mordovia\",\"stadium_desc\": \"mordovia_stadium\"}," +
                    "{\"Group\": \"H\",\"Team1_id\": \"poland\",\"Team1_name\": \"Poland\",\"Team2_id\": \"senegal\",\"Team2_name\": \"Senegal\",\"DateTime\": \"19 JUN, 18:00 local time\",\"Stadium_name\": \"Spartak Stadium\",\"stadium_id\": \"spartak\",\"stadium_desc\": \"spartak_stadium\"}," +
                    "{\"Group\": \"H\",\"Team1_id\": \"japan\",\"Team1_name\": \"Japan\",\"Team2_id\": \"senegal\",\"Team2_name\": \"Senegal\",\"DateTime\": \"24 JUN, 20:00 local time\",\"Stadium_name\": \"Ekaterinburg Arena Stadium\",\"stadium_id\": \"ekaterinburg\",\"stadium_desc\": \"ekaterinburg_stadium\"}," +
                    "{\"Group\": \"H\",\"Team1_id\": \"colombia\",\"Team1_name\": \"Colombia\",\"Team2_id\": \"poland\",\"Team2_name\": \"Poland\",\"DateTime\": \"24 JUN, 21:00 local time\",\"Stadium_name\": \"Kazan Arena Stadium\",\"stadium_id\": \"kazan\",\"stadium_desc\": \"kazan_stadium\"}," +
                    "{\"Group\": \"H\",\"Team1_id\": \"poland\",\"Team1_name\": \"Poland\",\"Team2_id\": \"japan\",\"Team2_name\": \"Japan\",\"DateTime\": \"28 JUN, 17:00 local time\",\"Stadium_name\": \"Volgograd Arena Stadium\",\"stadium_id\": \"volgograd\",\"stadium_desc\": \"volgograd_stadium\"}," +
                    "{\"Group\": \"H\",\"Team1_id\": \"senegal\",\"Team1_name\": \"Senegal\",\"Team2_id\": \"colombia\",\"Team2_name\": \"Colombia\",\"DateTime\": \"28 JUN, 18:00 local time\",\"Stadium_name\": \"Samara Arena Stadium\",\"stadium_id\": \"samara\",\"stadium_desc\": \"samara_stadium\"}" +
                    "] }";

}
