-- Hebrew categories and messages (BfDatabaseIw). cat holds the English category name the screen
-- selects by; top50 lists the top messages.
-- Built into the asset "bfmsg-iw" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `message`;
DROP TABLE IF EXISTS `Category`;
DROP TABLE IF EXISTS `top50`;
CREATE TABLE `message` (`favorite` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `cat_trans` TEXT NOT NULL, `cat` TEXT NOT NULL, `pg_url` TEXT NOT NULL, `image` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
CREATE TABLE `top50` (`id` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
INSERT INTO `message` VALUES(0, 1, 'בוקר טוב, אהובי. שיהיה לך יום נפלא.', 'בוקר טוב', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 2, 'אני מתעוררת וחושבת עליך, וזה מעלה לי חיוך.', 'בוקר טוב', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 3, 'השמש זורחת, וגם האהבה שלי אליך.', 'בוקר טוב', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 4, 'בוקר טוב! אני לא יכולה לחכות לראות אותך היום.', 'בוקר טוב', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 5, 'כל בוקר איתך הוא מתנה.', 'בוקר טוב', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 6, 'אני מתגעגעת אליך יותר ממה שמילים יכולות לומר.', 'מתגעגעת אליך', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 7, 'השעות ארוכות בלעדיך.', 'מתגעגעת אליך', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 8, 'תחזור מהר, הלב שלי מחכה.', 'מתגעגעת אליך', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 9, 'אני מתגעגעת לקול שלך ולחיוך שלך.', 'מתגעגעת אליך', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 10, 'המרחק לא משנה כשאני חושבת עליך.', 'מתגעגעת אליך', 'Missing You', '', 0);
INSERT INTO `Category` VALUES(0, 'הודעות מובילות', 'Top Messages');
INSERT INTO `Category` VALUES(5, 'שם על עוגה', 'Name On Cake');
INSERT INTO `Category` VALUES(1, 'בוקר טוב', 'Good Morning');
INSERT INTO `Category` VALUES(2, 'מתגעגעת אליך', 'Missing You');
INSERT INTO `top50` VALUES(1, 1);
INSERT INTO `top50` VALUES(2, 2);
INSERT INTO `top50` VALUES(3, 3);
INSERT INTO `top50` VALUES(4, 6);
INSERT INTO `top50` VALUES(5, 7);
PRAGMA user_version = 1;
COMMIT;
